/*
 * Plain holder with public mutable fields, where price is the only number and the amount fields
 * may be null.
 */
package bundles;

/** One row of a bundle table, as the list screens read it. */
public class BundleItem {
    public String network;
    public String category;
    public String type;
    public String eType;
    public String bAmount;
    public String eAmount;
    public String sAmount;
    public String cAmount;
    /**
     * BundleAdapter shows this value followed by a fixed currency suffix.
     */
    public int price;
    public String enText;
    public String disText;
    public String enCode;
    public String enType;
    public String disCode;
    public String disType;
    public String checkBalance;
    public String checkType;
    public String checkTo;
    public String to;
}
