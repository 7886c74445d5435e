/*
 * Declares a ViewPager page transformer type with no members of its own.
 */
package app.misc;

import androidx.viewpager.widget.ViewPager;

public class PageListener implements ViewPager.PageTransformer {
}
