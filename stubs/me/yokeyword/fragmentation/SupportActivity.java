// Stand-in for Fragmentation (me.yokeyword.fragmentation): an AppCompatActivity whose Back goes to onBackPressedSupport().
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {
    /** Back hook for subclasses; by default the activity finishes. */
    public void onBackPressedSupport() {
        // The library first pops its fragment back stack; this stub always finishes.
        finish();
    }

    @Override
    public void onBackPressed() {
        onBackPressedSupport();
    }
}
