// Stands in for the photo filter library's Point (minified l.g.a.b.a): a knot of a tone curve, input x to output y
// on the 0..255 scale.
package l.g.a.b;

public final class a {
    public final float x;
    public final float y;

    public a(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
