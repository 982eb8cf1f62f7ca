/* Stand-in for the host IDE's APP manifest API (not the real host): how an APP is required. */
package ifx.davex.manifest.enumeration;

public enum RequiringMode {
}
