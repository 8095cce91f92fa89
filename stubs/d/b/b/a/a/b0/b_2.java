// Stand-in for the AdMob SDK (shrunk names; not available here): the initialization status.
package d.b.b.a.a.b0;

public class b_2 {
}
