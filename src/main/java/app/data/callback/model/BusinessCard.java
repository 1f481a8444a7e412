/*
 * Plain public string fields of one business card on top of whatever SerializablePayload supplies;
 * each starts null until set.
 */
package app.data.callback.model;

/**
 * The business card passed from the card form to its preview under "ParcelBundle".
 */
public class BusinessCard extends SerializablePayload {
    public String businessName;
    public String ownerName;
    public String mobileNumber1;
    public String mobileNumber2;
    public String email;
    public String webSite;
    public String businessDetails;
    public String address;
}
