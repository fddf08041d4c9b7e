/*
 * Profile fields whose defaults are -1 for the ID and empty strings for the names and email.
 */
package com.sybetra.gpay.data.profile;

public class Profile {

    private Integer userProfileId = -1;
    private String firstName = "";
    private String lastName = "";
    private String email = "";
}
