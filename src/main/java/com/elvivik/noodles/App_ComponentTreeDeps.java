/*
 * Declares an empty final class that holds no state and no behavior.
 */
package com.elvivik.noodles;

public final class App_ComponentTreeDeps {}
