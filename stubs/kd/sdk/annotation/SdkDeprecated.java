/*
 * Stand-in of the host platform, for running this library: marks a member that the platform's SDK
 * no longer recommends. It has no effect.
 */
package kd.sdk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SdkDeprecated {
}
