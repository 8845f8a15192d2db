/*
 * Declares a sell item type whose members all come from VouchersActions.
 */
package app.sell.model

interface SellItem : VouchersActions
