/*
 * Represents one cart line, built by hand and moved between Android components as a Parcelable; it
 * has no JSON annotations. It holds fifteen fields, mostly strings, with priceExchange as a Double
 * and count as an Integer. Equality and hashing use id alone, so collections treat entries that
 * share an id as one, whatever their size, count or subid.
 */
package com.dornelor.data.model.cart;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * A cart entry as read back from the store.
 */
public class Cart implements Parcelable {

    private String id;
    private String subid;
    private String categoryId;
    private String companyId;
    private String subDescription;
    private String name;
    private String description;
    private String web;
    private String price;
    private Double priceExchange;
    private String period;
    private String lang;
    private String image;
    private Integer count;
    private String size;

    public Cart(String id, String subid, String categoryId, String companyId, String subDescription, String name, String description, String web, String price, Double priceExchange, String period, String lang, String image, Integer count, String size) {
        this.id = id;
        this.subid = subid;
        this.categoryId = categoryId;
        this.companyId = companyId;
        this.subDescription = subDescription;
        this.name = name;
        this.description = description;
        this.web = web;
        this.price = price;
        this.priceExchange = priceExchange;
        this.period = period;
        this.lang = lang;
        this.image = image;
        this.count = count;
        this.size = size;
    }

    /**
     * Reads fields in the order writeToParcel writes them. priceExchange and count come back
     * through readValue, which returns null when null was written, so the casts also succeed for
     * missing values.
     */
    protected Cart(Parcel in) {
        id = in.readString();
        subid = in.readString();
        categoryId = in.readString();
        companyId = in.readString();
        subDescription = in.readString();
        name = in.readString();
        description = in.readString();
        web = in.readString();
        price = in.readString();
        priceExchange = (Double) in.readValue(Double.class.getClassLoader());
        period = in.readString();
        lang = in.readString();
        image = in.readString();
        count = (Integer) in.readValue(Integer.class.getClassLoader());
        size = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Carts and Cart arrays from a Parcel.
     */
    public static final Creator<Cart> CREATOR = new Creator<Cart>() {
        @Override
        public Cart createFromParcel(Parcel in) {
            return new Cart(in);
        }

        @Override
        public Cart[] newArray(int size) {
            return new Cart[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getSubid() {
        return subid;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public String getSubDescription() {
        return subDescription;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getWeb() {
        return web;
    }

    public String getPrice() {
        return price;
    }

    public Double getPriceExchange() {
        return priceExchange;
    }

    public String getPeriod() {
        return period;
    }

    public String getLang() {
        return lang;
    }

    public String getImage() {
        return image;
    }

    public Integer getCount() {
        return count;
    }

    public String getSize() {
        return size;
    }

    /** Carts with the same id are the same cart entry. */
    @Override
    public boolean equals(Object o) {
        // Two carts with id "7", one of size M and one of size L, are equal, so a HashSet keeps
        // only the first one added. Two carts with null ids are also equal.
        return o instanceof Cart && Objects.equals(id, ((Cart) o).id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals by hashing id alone; a null id hashes to 0.
        return Objects.hashCode(id);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(subid);
        dest.writeString(categoryId);
        dest.writeString(companyId);
        dest.writeString(subDescription);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(web);
        dest.writeString(price);
        // writeValue tags the value with its type and allows null, which writeDouble could not
        // carry for a boxed field.
        dest.writeValue(priceExchange);
        dest.writeString(period);
        dest.writeString(lang);
        dest.writeString(image);
        // Must stay the fourteenth value written, just before size, to line up with the Parcel
        // constructor.
        dest.writeValue(count);
        dest.writeString(size);
    }
}
