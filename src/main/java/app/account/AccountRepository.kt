package app.account

import androidx.appcompat.app.AppCompatActivity

/** The account screen's hold on its host activity, which signing out of Google needs. */
class AccountRepository(val activity: AppCompatActivity)
