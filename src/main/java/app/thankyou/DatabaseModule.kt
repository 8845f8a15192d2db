package app.thankyou

/**
 * The database part of the hand-wired graph in AppComponent; the database itself comes from
 * DatabaseManager, so this module holds nothing.
 */
class DatabaseModule
