/*
 * Declares an empty class with no fields or methods.
 */
package com.dornelor.data.model.authorisation.profile;

public class CustomerVisit {
}
