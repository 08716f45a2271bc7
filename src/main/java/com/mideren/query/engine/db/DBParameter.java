package com.mideren.query.engine.db;

/**
 * The framework's DBParameter under the engine's name: DBTools binds its values to the ?
 * placeholders in the order they were set.
 */
public class DBParameter extends com.mideren.framework.db.DBParameter {
}
