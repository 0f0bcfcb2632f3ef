/*
 * Represents a product from a JSON reply and passes it between Android components as a Parcelable.
 * Gson maps snake_case keys such as category_id and price_exchange onto fields, or the constructor
 * sets all fourteen directly. writeToParcel and the Parcel constructor must agree field by field,
 * because the parcel holds values in sequence with no names. The nested src entries travel through
 * Src's own CREATOR.
 */
package com.dornelor.data.model.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Product implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("subid")
    @Expose
    private String subid;
    @SerializedName("category_id")
    @Expose
    private String categoryId;
    @SerializedName("company_id")
    @Expose
    private String companyId;
    @SerializedName("sub_description")
    @Expose
    private String subDescription;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("web")
    @Expose
    private String web;
    @SerializedName("price")
    @Expose
    private String price;
    /**
     * priceExchange is a boxed Double, so a missing price_exchange key leaves it null. That is why
     * it is parceled with writeValue and readValue: writeDouble cannot carry null.
     */
    @SerializedName("price_exchange")
    @Expose
    private Double priceExchange;
    @SerializedName("period")
    @Expose
    private String period;
    @SerializedName("lang")
    @Expose
    private String lang;
    /**
     * src holds the product's images as Src objects, each wrapping one photo string. Gson leaves
     * it null when the key is absent.
     */
    @SerializedName("src")
    @Expose
    private List<Src> src;

    public Product(String id, String status, String subid, String categoryId, String companyId, String subDescription, String name, String description, String web, String price, Double priceExchange, String period, String lang, List<Src> src) {
        this.id = id;
        this.status = status;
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
        this.src = src;
    }

    /**
     * Reads in the same order writeToParcel writes: ten strings, the nullable Double, two more
     * strings, then the typed list. Inserting a field in one method and not the other shifts every
     * later value.
     */
    protected Product(Parcel in) {
        id = in.readString();
        status = in.readString();
        subid = in.readString();
        categoryId = in.readString();
        companyId = in.readString();
        subDescription = in.readString();
        name = in.readString();
        description = in.readString();
        web = in.readString();
        price = in.readString();
        // readValue returns an Object after reading the type tag that writeValue wrote, so the
        // cast is needed. A null written earlier comes back as null.
        priceExchange = (Double) in.readValue(Double.class.getClassLoader());
        period = in.readString();
        lang = in.readString();
        // createTypedArrayList rebuilds each element through Src.CREATOR, and returns null when
        // writeTypedList was given null.
        src = in.createTypedArrayList(Src.CREATOR);
    }

    /**
     * The framework finds this by the exact name CREATOR; Product arrays and single objects are
     * both created through it.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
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

    public List<Src> getSrc() {
        return src;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(status);
        dest.writeString(subid);
        dest.writeString(categoryId);
        dest.writeString(companyId);
        dest.writeString(subDescription);
        dest.writeString(name);
        dest.writeString(description);
        dest.writeString(web);
        dest.writeString(price);
        // writeValue writes a type tag before the value, which lets a null priceExchange
        // round-trip. The read side must call readValue at this same position.
        dest.writeValue(priceExchange);
        dest.writeString(period);
        dest.writeString(lang);
        dest.writeTypedList(src);
    }
}
