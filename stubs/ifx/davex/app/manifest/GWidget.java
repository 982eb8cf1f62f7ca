/* Stand-in for the host IDE's APP manifest API (not the real host): a page widget's properties.
   enabled, visible and value hold any Object, an MF among them. */
package ifx.davex.app.manifest;

public class GWidget {
    public Object widgetName, text, options, value, isMandatoryValue, isError;
    public Object enabled = true, visible = true;
}
