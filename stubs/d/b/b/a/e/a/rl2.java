// Stand-in for the AdMob SDK (shrunk names; not available here): the client API.
package d.b.b.a.e.a;

public class rl2 {
}
