/*
 * Declares an empty class with no fields or methods.
 */
package app.technician.mine;

public class Placeholder {
}
