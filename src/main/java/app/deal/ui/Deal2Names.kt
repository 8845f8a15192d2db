package app.deal.ui

import app.model.Deal2

/** The deal's service-mode codes, as the deal rows read them. */
val Deal2.serviceModes: List<String> get() = getServiceModes()
