/*
 * Stand-in name for Play Billing's SkuDetailsParams (a = product type, b = product ids).
 */
package i2;

import java.util.List;

public class h_2 {
    public String a;
    public List<String> b;
}
