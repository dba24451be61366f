/*
 * Fragment that gets its layout from FragmentGuide01Binding through BaseFragment; initViews is
 * empty, so the inflated views stay as laid out.
 */
package auto.text.repeater.free.fragment;

import auto.text.repeater.free.databinding.FragmentGuide01Binding;

public class GuideFragment01 extends BaseFragment<FragmentGuide01Binding> {

    @Override
    public void initViews() {
    }

    public void h() {
    }

    public void f() {
    }

    public static GuideFragment01 newInstance() {
        return new GuideFragment01();
    }
}
