// Stand-in for an AndroidX view helper class (views.ActionView).
package views;

public class ActionView {
}
