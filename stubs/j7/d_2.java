// Stand-in for SlidingUpPanelLayout.PanelState under its shrunk name.
package j7;

public enum d_2 {
    EXPANDED,
    COLLAPSED
}
