// Stand-in for Segment's IntegrationOperation (com.segment.analytics:analytics): the operations
// the client forwards to its integrations.
package com.segment.analytics

enum class IntegrationOperation { RESET, FLUSH }
