package common.module.home.data.event;

/**
 * What MainActivity's subscriber reads when a tab's list scrolls: index 0 is the circle tab, any
 * other the home tab; enabled false puts the tab into its refresh / back-to-top state. Nothing in
 * the tree posts it.
 */
public class ListScrollEvent {
    public int index;
    public boolean enabled;
}
