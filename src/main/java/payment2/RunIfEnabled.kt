package payment2

// The section click handlers call PaymentFragment's guard without naming the class.
fun runIfEnabled(fragment: PaymentFragment, action: () -> Unit) = PaymentFragment.runIfEnabled(fragment, action)
