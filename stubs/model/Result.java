/*
 * Stand-in name for the result type of a library supplier (the tree's app.provider.ResultProvider);
 * the tree reads nothing of it.
 */
package model;

public final class Result {
}
