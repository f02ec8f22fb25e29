/*
 * Holds an id and a name together with two position ints, subPosi and couPosi. All four are set by
 * the single four-argument constructor, and each can be replaced through its setter. The class
 * does no bounds checking of the positions, so any int, negatives included, is stored as given.
 */
package com.zalvelix.lbyk.Beans;

public class SubSelGliBean {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSubPosi() {
        return subPosi;
    }

    public void setSubPosi(int subPosi) {
        this.subPosi = subPosi;
    }

    public int getCouPosi() {
        return couPosi;
    }

    public void setCouPosi(int couPosi) {
        this.couPosi = couPosi;
    }

    private int subPosi;
    private int couPosi;


    public SubSelGliBean(int id, String name, int subPosi, int couPosi) {
        this.id = id;
        this.name = name;
        this.subPosi = subPosi;
        this.couPosi = couPosi;
    }
}
