/*
 * One row of the history table: only its name, as DbController reads and writes it.
 */
package com.peldeza.lqvx.bean;

public class History {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
