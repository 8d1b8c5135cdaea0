package common.module.home.data.event;

/**
 * Posted by a tab's list when it scrolls: index 0 is the circle tab, any other the home tab;
 * enabled false puts the tab into its refresh / back-to-top state.
 */
public class ListScrollEvent {
    public int index;
    public boolean enabled;

    public ListScrollEvent(int index, boolean enabled) {
        this.index = index;
        this.enabled = enabled;
    }
}
