/* Stand-in for the host IDE's APP manifest API (not the real host): a resource solver object, not rebuilt. */
package ifx.davex.app.manifest;

public class SolverVariable {
}
