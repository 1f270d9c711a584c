/*
 * Serializable line item with an identifier, a title, a price, physical dimensions (weight,
 * length, width, height, volume) and discount and tax amounts, all numbers held as doubles. Each
 * numeric setter rounds its input to at most two decimal places by formatting it with a
 * DecimalFormat and parsing the text back, so values set through setters are stored already
 * rounded. The ten-argument constructor writes its arguments straight to the fields and keeps full
 * precision; only the setters round.
 */
package checkout.model;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CartItem implements Serializable {
    public String id;
    public String title;
    public double price;
    public double weight;
    public double length;
    public double width;
    public double height;
    public double volume;
    public double discountAmount;
    public double taxAmount;

    public double getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }


    public double getDiscountAmount() {
        return discountAmount;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public String getId() {
        return id;
    }

    public double getVolume() {
        return volume;
    }

    public double getHeight() {
        return height;
    }

    public double getWidth() {
        return width;
    }

    public double getLength() {
        return length;
    }

    public double getWeight() {
        return weight;
    }

    /**
     * Pattern "##.##" keeps at most two fraction digits and uses DecimalFormat's default half-even
     * rounding, e.g. 0.125 becomes "0.12" and 0.375 becomes "0.38". Locale.ROOT makes the decimal
     * separator a dot, so Double.parseDouble can read the text back whatever the default locale
     * is.
     */
    public void setPrice(double price) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        price = Double.parseDouble(df.format(price));
        this.price = price;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Rounds the same way as setPrice, so a discount of 3.14159 is stored as 3.14.
     */
    public void setDiscountAmount(double discountAmount) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        discountAmount = Double.parseDouble(df.format(discountAmount));
        this.discountAmount = discountAmount;
    }

    public void setTaxAmount(double taxAmount) {

        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        taxAmount = Double.parseDouble(df.format(taxAmount));
        this.taxAmount = taxAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setVolume(double volume) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        volume = Double.parseDouble(df.format(volume));
        this.volume = volume;
    }

    public void setHeight(double height) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        height = Double.parseDouble(df.format(height));
        this.height = height;
    }

    public void setWidth(double width) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        width = Double.parseDouble(df.format(width));
        this.width = width;
    }

    public void setLength(double length) {

        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        length = Double.parseDouble(df.format(length));
        this.length = length;
    }

    /**
     * The pattern has no grouping separator, so a weight of 1234.567 formats as "1234.57" and
     * parses back without error.
     */
    public void setWeight(double weight) {
        DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
        weight = Double.parseDouble(df.format(weight));
        this.weight = weight;
    }

    public CartItem(String id, String title, double price, double weight, double length,
                    double width, double height, double volume, double discountAmount, double taxAmount) {
        this.id = id;
        this.title = title;
        this.price = price;
        this.weight = weight;
        this.length = length;
        this.width = width;
        this.height = height;
        this.volume = volume;
        this.discountAmount = discountAmount;
        this.taxAmount = taxAmount;
    }

    /**
     * Leaves numbers at 0.0 and strings null until setters fill them.
     */
    public CartItem() {
    }
}
