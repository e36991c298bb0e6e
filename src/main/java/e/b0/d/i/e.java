/*
 * Declares a one-method sink that takes a tag and text to write.
 */
package e.b0.d.i;

public interface e {
    void write(String tag, String text);
}
