// Stand-in for the AwesomeValidation library (com.basgeekball:awesome-validation), which Maven Central
// does not serve: the validation styles the app names.
package com.basgeekball.awesomevalidation;

/**
 * How errors are shown; the app uses only TEXT_INPUT_LAYOUT (the error text of a TextInputLayout).
 */
public enum ValidationStyle {
    BASIC,
    COLORATION,
    UNDERLABEL,
    TEXT_INPUT_LAYOUT
}
