// Stand-in for Fragmentation (me.yokeyword.fragmentation): the fragment base; the app's fragments only use
// androidx Fragment members, so it adds none.
package me.yokeyword.fragmentation;

import androidx.fragment.app.Fragment;

public class SupportFragment extends Fragment {
}
