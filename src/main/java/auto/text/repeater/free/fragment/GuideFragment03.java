/*
 * Fragment that gets its layout from FragmentGuide03Binding through BaseFragment; initViews is
 * empty, so the inflated views stay as laid out.
 */
package auto.text.repeater.free.fragment;

import auto.text.repeater.free.databinding.FragmentGuide03Binding;

public class GuideFragment03 extends BaseFragment<FragmentGuide03Binding> {

    @Override
    public void initViews() {
    }

    public void h() {
    }

    public void f() {
    }

    public static GuideFragment03 newInstance() {
        return new GuideFragment03();
    }
}
