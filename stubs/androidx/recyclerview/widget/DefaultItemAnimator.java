// Stand-in for AndroidX DefaultItemAnimator (androidx.recyclerview:recyclerview): the app only hands it to setItemAnimator and never calls notifyItem*, so it has nothing to animate.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
