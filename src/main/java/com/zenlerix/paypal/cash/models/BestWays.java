package com.zenlerix.paypal.cash.models;

/**
 * One item of the "bestways" node: the heading shown in the list and the body shown when it is opened.
 */
public class BestWays {
    public String heading;
    public String body;
}
