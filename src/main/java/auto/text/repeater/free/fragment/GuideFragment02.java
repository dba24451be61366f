/*
 * Fragment that gets its layout from FragmentGuide02Binding through BaseFragment; initViews is
 * empty, so the inflated views stay as laid out.
 */
package auto.text.repeater.free.fragment;

import auto.text.repeater.free.databinding.FragmentGuide02Binding;

public class GuideFragment02 extends BaseFragment<FragmentGuide02Binding> {

    @Override
    public void initViews() {
    }

    public void h() {
    }

    public void f() {
    }

    public static GuideFragment02 newInstance() {
        return new GuideFragment02();
    }
}
