/*
 * Receives callbacks for binding and laying out cached views, selecting one, swapping two view
 * hosts, and the enter, pause, resume and clear points; every method returns void.
 */
package unnamed;

public interface NavigationListener {
    public void onBind(ViewHost ownerViewGroup, ViewLayout firstViewLayout, ViewCache firstViewCache, CacheEntry secondViewCache);
    public void onClear();
    public void onEnter();
    public void onLayout(ViewHost ownerViewGroup, ViewCacheSet viewCaches, LayoutSpec firstViewLayout, LayoutCache firstViewCache, CachedView secondViewCache, CachedView cacheType);
    public void onPause();
    public void onResume();
    public void onSelect(CachedView selectedViewCached);
    public void onSwap(ViewHost viewGroupOwner, ViewHost otherViewGroup);
}
