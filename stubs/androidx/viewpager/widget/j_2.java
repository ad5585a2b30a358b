// Stand-in for ViewPager, opening its package-private end-of-scroll steps to the runnable.
package androidx.viewpager.widget;

import android.content.Context;

public class j_2 extends ViewPager {
    public j_2(Context context) {
        super(context);
    }

    /**
     * Both public here; ViewPager keeps them package-private.
     */
    @Override
    public void setScrollState(int newState) {
        super.setScrollState(newState);
    }

    @Override
    public void populate() {
        super.populate();
    }
}
