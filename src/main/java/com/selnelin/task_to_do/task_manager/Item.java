/*
 * Plain holder whose fields are passed to DbaAdapter.insertrecord; nothing is checked, so empty or
 * null values pass straight through.
 */
package com.selnelin.task_to_do.task_manager;

/**
 * One Shoppingtable row: name, quantity and description.
 */
public class Item {
    /**
     * All three start null until set; quantity is text, matching the TEXT column.
     */
    private String name, quantity, discription;

    public void setName(String name) {
        this.name = name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setDiscription(String discription) {
        this.discription = discription;
    }

    public String getname() {
        return name;
    }

    public String getquantity() {
        return quantity;
    }

    public String getDiscription() {
        return discription;
    }
}
