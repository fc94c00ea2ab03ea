/*
 * Holds a product list; getProducts returns the stored list itself, which stays null until it is
 * set.
 */
package cn.rennolor.scyh_account.model.product;

import java.util.List;

/**
 * The VIP products an app sells, as the pay data lists them.
 */
public class PriceInitModel {
    private List<Product> products;

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    /**
     * One sellable item with a numeric id, a name and a price. The price is kept as text, so any
     * arithmetic must parse it first.
     */
    public static class Product {
        private int id_;
        private String name_;
        private String price_;

        public int getId_() {
            return id_;
        }

        public void setId_(int id_) {
            this.id_ = id_;
        }

        public String getName_() {
            return name_;
        }

        public void setName_(String name_) {
            this.name_ = name_;
        }

        public String getPrice_() {
            return price_;
        }

        public void setPrice_(String price_) {
            this.price_ = price_;
        }
    }
}
