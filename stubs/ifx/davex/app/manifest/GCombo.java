/* Stand-in for the host IDE's APP manifest API (not the real host): a page widget. */
package ifx.davex.app.manifest;

public class GCombo extends GWidget {
}
