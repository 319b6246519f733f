package com.pelredor.lookingfordriver.event;

/**
 * RxBus event posted by BankCardActivity once a card is bound.
 */
public class NextPageActivity {
}
