// Stand-in for the AdMob SDK (shrunk names; not available here): the mediation adapter creator.
package d.b.b.a.e.a;

public class fb {
}
