// Stands in for the PhotoEditor library's custom effect type (minified w.a.a.c); only used as a parameter type.
package w.a.a;

public class c {
}
