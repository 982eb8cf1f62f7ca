/* Stand-in for the host IDE's APP manifest API (not the real host): a manifest string, not rebuilt. */
package ifx.davex.manifest.types;

public class MString {
}
