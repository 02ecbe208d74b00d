/*
 * Exposes the ApolloApi instance that a graph builds and owns.
 */
package com.vellazo.apollo.api.di

import com.vellazo.apollo.api.ApolloApi

interface ApolloGraph {
    val apolloApi: ApolloApi
}
