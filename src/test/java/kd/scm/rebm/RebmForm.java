package kd.scm.rebm;

/** A class of the rebm app's packages, for FormTypeConstantsTest. */
public class RebmForm {
}
