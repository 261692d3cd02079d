/*
 * Declares the JAX-RS application rooted at the base path.
 */
package org.sydezo.core;

import javax.ws.rs.ApplicationPath;
import javax.ws.rs.core.Application;

@ApplicationPath("/")
public class CoreApplication extends Application {
}
