/* Stand-in for the host IDE's APP manifest API (not the real host): a dependency cell, not rebuilt. */
package ifx.davex.manifest.dependency;

public class Cell {
}
