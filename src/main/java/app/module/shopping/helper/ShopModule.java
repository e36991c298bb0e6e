/*
 * An empty class with no fields or methods.
 */
package app.module.shopping.helper;

public class ShopModule {
}
