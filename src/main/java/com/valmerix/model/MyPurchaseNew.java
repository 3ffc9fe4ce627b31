package com.valmerix.model;

import java.io.Serializable;

public class MyPurchaseNew implements Serializable {}
