/*
 * Maps support ticket fields and ticket comments into domain objects, parsing each created_at
 * value with parseDate.
 */
package com.vellazo.data.mappers

import com.vellazo.GetSupportTicketDetailsQuery
import com.vellazo.common.parseDate
import com.vellazo.fragment.SupportTicketFields
import com.vellazo.support.SupportComment
import com.vellazo.support.SupportTicket

/**
 * Only created_at is parsed; updated_at is copied across as it stands.
 */
fun SupportTicketFields.toSupportTicket(): SupportTicket =
    SupportTicket(
        createdAt = created_at.parseDate(),
        description = description,
        id = id,
        status = status,
        subject = subject,
        updatedAt = updated_at,
    )

fun GetSupportTicketDetailsQuery.Comment.toSupportComment(): SupportComment =
    SupportComment(
        body = body,
        createdAt = created_at.parseDate(),
        id = id,
        isUserComment = isUserComment,
    )
