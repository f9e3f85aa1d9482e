/*
 * Empty class with no fields or methods in the purchase package.
 */
package com.eltatix.purchase;

public class PurchaseProduct {
}
